CREATE TABLE IF NOT EXISTS users (username VARCHAR(64) PRIMARY KEY, password VARCHAR(64), role VARCHAR(64));
MERGE INTO users KEY (username) VALUES ('jdbcadmin', 'jdbcadmin', 'admin'), ('jdbcuser', 'jdbcuser', 'user');
